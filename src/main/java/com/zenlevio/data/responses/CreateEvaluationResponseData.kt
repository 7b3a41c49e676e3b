/*
 * The class is empty, so Gson reads the data object but keeps none of its fields.
 */
package com.zenlevio.data.responses

class CreateEvaluationResponseData
