// Stand-in for Kawa's LList: argument lists, here plain mutable lists.
package gnu.lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LList {
    /**
     * Returns an ArrayList here, unlike Kawa, where list2 builds Pair cells.
     */
    public static List<Object> list2(Object a, Object b) {
        return new ArrayList<>(Arrays.asList(a, b));
    }

    public static List<Object> list3(Object a, Object b, Object c) {
        return new ArrayList<>(Arrays.asList(a, b, c));
    }
}
