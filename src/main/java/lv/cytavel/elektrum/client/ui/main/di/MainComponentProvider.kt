/*
 * Exposes the main component and an Intent result launcher to code that holds an implementer.
 */
package lv.cytavel.elektrum.client.ui.main.di

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

interface MainComponentProvider {
    fun mainComponent(): MainComponent

    fun loginResultLauncher(): ActivityResultLauncher<Intent>
}
