/*
 * Bundles a URL with the MIME type and file name for it.
 */
package lv.cytavel.elektrum.client.data.model

data class LoyaltyOfferRequest(
    val url: String,
    val mimeType: String,
    val fileName: String,
)
