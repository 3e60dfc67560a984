// Stand-in for Android-PickerView 4.x wheel interfaces (not served on Maven Central): an item that
// names itself on a wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
