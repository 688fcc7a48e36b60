/*
 * Gives code that injects SubmissionsActivity a way to get its component.
 */
package lv.cytavel.elektrum.client.ui.submissions.di

interface SubmissionsComponentProvider {

    fun submissionsComponent(): SubmissionsComponent
}
