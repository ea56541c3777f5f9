/*
 * Holds a status, a message and form data, which may be null.
 */
package com.app.dalvomex.data.response

data class PreviewCurrentFormResponse(
    val data: CurrentFormData?,
    val status: String,
    val message: String
) {
}
