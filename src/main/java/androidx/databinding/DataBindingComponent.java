package androidx.databinding;

/**
 * Generated per app by the Android build. No binding adapter is used, so it has no members.
 */
public interface DataBindingComponent {
}
