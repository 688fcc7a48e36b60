/*
 * Turns a login payload into request headers through Authorization.
 */
@file:JvmName("LoginPayloadKt")

package lv.cytavel.elektrum.client.ui.web

import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.model.Authorization

/**
 * Only the token and customer id are passed on; userId and employeeId are ignored.
 */
fun LoginPayload.toAuthorizationHeaders(features: Features, appInfo: AppInfo): Map<String, String> {
    return Authorization.toAuthorizationHeaders(
        authorizationToken,
        customerId,
        features,
        appInfo
    )
}
