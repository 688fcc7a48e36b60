package lv.cytavel.elektrum.common.errorhandler

/**
 * Static-only helper; the constructor throws, so no instance can be made.
 */
class ThrowableUtil private constructor() {

    init {
        throw AssertionError()
    }

    companion object {
        @JvmStatic
        fun <T : Throwable> get(throwable: Throwable?, clazz: Class<T>): T? {
            var t = throwable
            // Checks throwable, then each cause in turn, returning the outermost match; null input
            // or no match returns null.
            while (t != null) {
                if (clazz.isInstance(t)) {
                    @Suppress("UNCHECKED_CAST")
                    return t as T
                }

                t = t.cause
            }

            return null
        }
    }
}
