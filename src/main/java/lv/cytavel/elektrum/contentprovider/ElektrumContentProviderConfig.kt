package lv.cytavel.elektrum.contentprovider

class ElektrumContentProviderConfig {
    companion object {
        // Package name to SHA-1 fingerprints of its signing certificates
        val ALLOWED_PACKAGE_SIGNATURES = mapOf(
            "lv.elektrum.drive" to arrayOf(
                "BFE844201CAFD98A80D1EBA05292DC1A352737E0",
                "CCA35CE158364B57FCFD3015D2970548DBC60201",
                "48355A8B72112952D9BFD392973CA8F4FFE802B9"
            )
        )
    }
}
