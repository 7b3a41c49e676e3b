/*
 * Declares an empty class with no properties, constructor parameters or members.
 */
package com.zenlevio.data.responses

class ShareMedalObj
