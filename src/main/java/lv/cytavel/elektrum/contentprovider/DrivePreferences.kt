/*
 * Credentials read and written as nullable strings by the content provider.
 */
package lv.cytavel.elektrum.contentprovider

interface DrivePreferences {
    var accessToken: String?

    var deviceUuid: String?

    var phoneNumber: String?
}
