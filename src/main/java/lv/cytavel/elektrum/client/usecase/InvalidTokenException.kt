package lv.cytavel.elektrum.client.usecase

/**
 * Extends Exception, so Java treats it as checked.
 */
class InvalidTokenException(message: String) : Exception(message)
