/*
 * Pairs each main-screen tab with a string resource for its title and a drawable resource for its
 * icon. The constants keep their declaration order, which also sets their ordinals.
 */
package lv.cytavel.elektrum.client.ui.main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import lv.cytavel.elektrum.R

enum class TabItem(@StringRes val title: Int, @DrawableRes val icon: Int) {

    PRIVATE_DASHBOARD(R.string.client_main_home, R.drawable.client_selector_tab_for_home),

    BUSINESS_DASHBOARD(R.string.client_main_company, R.drawable.client_selector_tab_for_company),

    PRODUCTS(R.string.client_main_products, R.drawable.client_vector_tab_products),

    E_SHOP(R.string.client_main_e_shop, R.drawable.client_selector_tab_e_shop),

    MORE(R.string.client_main_more, R.drawable.client_vector_tab_more);
}
