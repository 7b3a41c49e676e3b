/*
 * Declares an empty class with no properties, so its instances carry no data.
 */
package com.zenlevio.data.responses

class QuestionDiscussionData
