/*
 * A class with no fields or members, so it carries no data.
 */
package com.zenlevio.data.responses

class GetLongCovidSymptomData
