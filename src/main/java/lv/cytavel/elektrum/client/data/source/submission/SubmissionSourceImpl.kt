/*
 * Fetches submissions from the API and mirrors them into the Room submission table, which getAll
 * then reads back. Each submission in the response is sorted into insert or update by an existence
 * check, and rows absent from the response are then deleted. All of this runs in one transaction,
 * so a failure partway rolls back the whole sync.
 */
package lv.cytavel.elektrum.client.data.source.submission

import androidx.room.withTransaction
import javax.inject.Inject
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase
import lv.cytavel.elektrum.client.data.model.Submission

class SubmissionSourceImpl @Inject constructor(
    private val database: ElektrumDatabase,
    private val apiClient: ApiClient,
) : SubmissionSource {
    override suspend fun download(headers: MutableMap<String, String>) {
        val response = apiClient.getSubmissions(headers)
        // A null response leaves the stored rows as they are.
        val data = response?.data ?: return
        // Sync the local table with the server: insert new rows, update existing ones, drop the rest
        database.withTransaction {
            val ids = mutableListOf<Int>()
            val toUpdate = mutableListOf<Submission>()
            val toInsert = mutableListOf<Submission>()
            val dao = database.submissionDao()

            for (submission in data) {
                // Collected for every submission before the split, so deleteNotIn keeps both
                // inserted and updated rows.
                ids.add(submission.id)
                // Only a result of exactly 1 counts as present; any other value routes the
                // submission to insert.
                dao.exists(submission.id).let { exist ->
                    if (exist == 1) {
                        toUpdate.add(submission)
                    } else {
                        toInsert.add(submission)
                    }
                }
            }
            dao.insert(toInsert)
            dao.update(toUpdate)
            dao.deleteNotIn(ids)
        }
    }

    override suspend fun getAll(): List<Submission> {
        return database.submissionDao().getAll()
    }
}
