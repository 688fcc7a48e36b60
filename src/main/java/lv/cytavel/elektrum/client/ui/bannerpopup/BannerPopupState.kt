/*
 * Holds the banner, customer type and optional node that the fragment reads from its arguments and
 * hands to the presenter as state.
 */
package lv.cytavel.elektrum.client.ui.bannerpopup

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.Banner
import lv.cytavel.elektrum.client.ui.bannerpopup.di.BannerPopupContract

internal class BannerPopupState(override val banner: Banner,
                                override val customerType: CustomerType,
                                override val node: Int?) : BannerPopupContract.State
