package lv.cytavel.elektrum.client.security

/**
 * Encrypts values kept at rest. A null value stays null both ways.
 */
interface Encryptor {
    fun encrypt(value: String?): String?
    fun decrypt(value: String?): String?
}
