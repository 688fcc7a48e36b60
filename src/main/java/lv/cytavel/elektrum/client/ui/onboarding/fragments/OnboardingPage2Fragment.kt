/*
 * Onboarding page that shows only its static layout and adds no behavior.
 */
package lv.cytavel.elektrum.client.ui.onboarding.fragments

import lv.cytavel.elektrum.R

class OnboardingPage2Fragment : OnboardingPageFragment(R.layout.client_fragment_onboarding_page_2)
