/*
 * Declares an empty type used as the data payload of UploadImageResponse.
 */
package com.zenlevio.data.responses

class UploadImageData {
}
