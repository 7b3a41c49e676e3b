/*
 * A type with no members, used as the data payload of the time-option response.
 */
package com.zenlevio.data.responses

class ExpertSelectTimeOption
