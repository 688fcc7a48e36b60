package lv.cytavel.elektrum.client.mvp

/**
 * Every custom SavedState that we create must implement this interface
 */
interface SavedState
