/*
 * Declares a suspending download of submissions using request headers, and a getAll that lists
 * submissions.
 */
package lv.cytavel.elektrum.client.data.source.submission

import lv.cytavel.elektrum.client.data.model.Submission

interface SubmissionSource {
    suspend fun download(headers: MutableMap<String, String>)

    suspend fun getAll(): List<Submission>
}
