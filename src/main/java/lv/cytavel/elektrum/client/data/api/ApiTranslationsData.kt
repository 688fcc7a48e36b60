/*
 * Gson model of the translations payload. Its list holds maps from a key to a LocalizedString, and
 * @Keep retains the constructor through code shrinking.
 */
package lv.cytavel.elektrum.client.data.api

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import lv.cytavel.elektrum.client.data.model.LocalizedString

data class ApiTranslationsData @Keep constructor(

    @Expose
    @SerializedName("translations")
    val translations: List<Map<String, LocalizedString>>,
)
