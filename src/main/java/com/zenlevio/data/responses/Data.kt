/*
 * Declares a class with no properties or members, so it carries no data.
 */
package com.zenlevio.data.responses

class Data
