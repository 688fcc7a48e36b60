/*
 * Lets a host hand out the products component, which may be null.
 */
package lv.cytavel.elektrum.client.ui.products.di

interface ProductsComponentProvider {
    fun productsComponent(): ProductsComponent?
}
