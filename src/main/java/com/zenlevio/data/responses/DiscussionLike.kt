/*
 * Declares a class with no properties, constructor parameters or methods.
 */
package com.zenlevio.data.responses

class DiscussionLike
