/*
 * Declares an empty class with no members or behaviour.
 */
package com.zenlevio.android_med_utils.objects

class Cryptography
