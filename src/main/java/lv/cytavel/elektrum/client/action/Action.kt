package lv.cytavel.elektrum.client.action

/**
 * Cross activity actions - phone call, email and others.
 */
interface Action {
  /**
   * @return True if Action has enough parameters to complete correctly.
   */
  val isResolvable: Boolean

  /**
   * Start the action.
   */
  fun start()
}
