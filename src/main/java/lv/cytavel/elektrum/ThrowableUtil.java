/*
 * Walks a throwable's cause chain, starting with the throwable itself, and returns the first link
 * that is an instance of the given type, or null if none is.
 */
package lv.cytavel.elektrum;

public final class ThrowableUtil {

    private ThrowableUtil() {
        throw new AssertionError();
    }


    public static <T extends Throwable> T get(Throwable throwable, Class<T> type) {
        while (true) {
            if (throwable != null) {
                if (type.isInstance(throwable)) {
                    return (T) throwable;
                }

                throwable = throwable.getCause();
                continue;
            }

            return null;
        }
    }

}
