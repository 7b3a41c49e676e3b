/*
 * Declares an empty response class, so it holds no data from any JSON.
 */
package com.zenlevio.data.responses

class AgreementData {
}
