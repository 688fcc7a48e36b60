/*
 * Single session kind whose toString gives its lowercase name, "persistent".
 */
package lv.cytavel.elektrum.client.usecase

enum class SessionType {
    PERSISTENT;

    override fun toString(): String {
        return this.name.lowercase()
    }
}
