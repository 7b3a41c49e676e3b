/*
 * Empty payload type for the question-discussing deletion reply's data key.
 */
package com.zenlevio.data.responses

class DeleteQuestionDiscussingData {
}
