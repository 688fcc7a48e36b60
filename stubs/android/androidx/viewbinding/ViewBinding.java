// Stand-in for androidx.viewbinding (part of the Android Gradle plugin's runtime, served only
// from Google's repository, not here): the interface that the generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
