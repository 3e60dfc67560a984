// Stand-in for Android-PickerView 4.x (not served on Maven Central): up to three option wheels,
// linked (second list per first item) or independent; called members only.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener selectListener;
    private final OnOptionsSelectChangeListener changeListener;
    private List<T> options1 = Collections.emptyList();
    /** Linked mode: the second-wheel list of each first-wheel item. */
    private List<List<T>> linkedOptions2;
    /** Independent mode: the second and third wheels. */
    private List<T> options2 = Collections.emptyList();
    private List<T> options3 = Collections.emptyList();
    private int selected1;
    private int selected2;
    private int selected3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(Context context, OnOptionsSelectListener selectListener,
                             OnOptionsSelectChangeListener changeListener) {
        super(context);
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        this.centered = false;
    }

    /** One wheel. */
    public void setPicker(List<T> options1) {
        setPicker(options1, null);
    }

    /** Two linked wheels: options2.get(i) lists the second wheel for first item i. */
    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options1 = copy(options1);
        this.linkedOptions2 = new ArrayList<>();
        if (options2 != null) {
            for (List<T> list : options2) {
                linkedOptions2.add(copy(list));
            }
        }
        this.options2 = Collections.emptyList();
        this.options3 = Collections.emptyList();
        refreshWheels();
    }

    /** Up to three independent wheels; null lists leave their wheel hidden. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        this.options1 = copy(options1);
        this.linkedOptions2 = null;
        this.options2 = copy(options2);
        this.options3 = copy(options3);
        refreshWheels();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        selected1 = option1;
        selected2 = option2;
        refreshWheels();
    }

    @Override
    protected void createWheels(LinearLayout row) {
        wheel1 = newWheel(row);
        wheel2 = newWheel(row);
        wheel3 = newWheel(row);
        refreshWheels();
        wheel1.setOnValueChangedListener((picker, oldValue, newValue) -> {
            selected1 = newValue;
            if (linkedOptions2 != null) {
                selected2 = fill(wheel2, labels(secondList()), selected2);
            }
            notifyChanged();
        });
        wheel2.setOnValueChangedListener((picker, oldValue, newValue) -> {
            selected2 = newValue;
            notifyChanged();
        });
        wheel3.setOnValueChangedListener((picker, oldValue, newValue) -> {
            selected3 = newValue;
            notifyChanged();
        });
    }

    /** Puts the current lists and selections on the wheels, when the dialog has been built. */
    private void refreshWheels() {
        if (wheel1 == null) {
            return;
        }
        selected1 = fill(wheel1, labels(options1), selected1);
        selected2 = fill(wheel2, labels(secondList()), selected2);
        selected3 = fill(wheel3, labels(options3), selected3);
    }

    private List<T> secondList() {
        if (linkedOptions2 == null) {
            return options2;
        }
        return selected1 < linkedOptions2.size() ? linkedOptions2.get(selected1) : Collections.<T>emptyList();
    }

    private void notifyChanged() {
        if (changeListener != null) {
            changeListener.onOptionsSelectChanged(selected1, selected2, selected3);
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (selectListener != null) {
            selectListener.onOptionsSelect(selected1, selected2, selected3, v);
        }
    }

    private static <E> List<E> copy(List<E> list) {
        return list == null ? Collections.<E>emptyList() : new ArrayList<>(list);
    }

    /** Wheel text: getPickerViewText() for IPickerViewData, else toString(). */
    private static String[] labels(List<?> items) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return labels;
    }
}
