// Stand-in for the data-binding compiler's generated DataBindingComponent: this app declares no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
