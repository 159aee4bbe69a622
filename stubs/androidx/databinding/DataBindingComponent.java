// Stand-in for the data binding runtime's DataBindingComponent (androidx.databinding), which no
// registry here serves. The app declares no binding adapters, so the component is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
