/*
 * Static tables of Long ids split into 32 numbered groups, built once at class load with Kotlin's
 * listOf. Some groups are final and others are non-final, so code elsewhere can swap a whole group
 * for another list. Lists built by listOf are read-only, and add or remove on them throws
 * UnsupportedOperationException.
 */
package app.state;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AdSlotIds {
    /**
     * All members are static, so this eagerly created instance holds no state of its own and only
     * gives the class an object reference.
     */
    public static final AdSlotIds instance = new AdSlotIds();

    /**
     * Non-final, so this group can be replaced at run time, unlike groups 02, 03 and 04 that
     * follow it. Its five ids run in descending order.
     */
    public static List<Long> slotIdGroup01 = CollectionsKt.listOf(
        7411000860L, 7411000859L, 7411000858L, 7411000857L, 7411000856L
    );

    /**
     * Final, so the reference is fixed, though the ids inside are still only as changeable as the
     * list listOf returned.
     */
    public static final List<Long> slotIdGroup02 = CollectionsKt.listOf(
        7411000877L, 7411000876L, 7411000875L, 7411000874L
    );

    public static final List<Long> slotIdGroup03 = CollectionsKt.listOf(
        7411000881L, 7411000880L
    );

    public static final List<Long> slotIdGroup04 = CollectionsKt.listOf(
        7411000873L, 7411000872L
    );

    public static List<Long> slotIdGroup05 = CollectionsKt.listOf(
        7411000863L, 7411000862L);

    public static List<Long> slotIdGroup06 = CollectionsKt.listOf(
        7411000865L, 7411000864L);

    public static List<Long> slotIdGroup07 = CollectionsKt.listOf(
        7411000884L, 7411000883L);

    public static List<Long> slotIdGroup08 = CollectionsKt.listOf(
        7411000870L, 7411000869L);

    public static List<Long> slotIdGroup09 = CollectionsKt.listOf(
        7411000868L, 7411000867L);

    /**
     * A single-element listOf returns an immutable singleton list, so even set on it throws.
     */
    public static List<Long> slotIdGroup10 = CollectionsKt.listOf(
        7411000866L);

    /**
     * The two ids in this group are not adjacent values, unlike most two-id groups here, which
     * hold consecutive numbers.
     */
    public static  List<Long> slotIdGroup11 = CollectionsKt.listOf(
        7411000882L, 7411000871L);

    public static  List<Long> slotIdGroup12 = CollectionsKt.listOf(
        7411000879L);

    public static  List<Long> slotIdGroup13 = CollectionsKt.listOf(
        7411000878L);

    /**
     * Unlike the groups before it, this group lists its ids in ascending order, so code that takes
     * the first element gets the lowest id here.
     */
    public static final List<Long> slotIdGroup14 = CollectionsKt.listOf(
        7411000931L, 7411000932L, 7411000933L, 7411000934L);

    /**
     * Holds the same kind of four-id run as group 14, but in descending order.
     */
    public static final List<Long> slotIdGroup15 = CollectionsKt.listOf(
        7411000938L, 7411000937L, 7411000936L, 7411000935L);

    public static final List<Long> slotIdGroup16 = CollectionsKt.listOf(
        7411000940L);

    public static final List<Long> slotIdGroup17 = CollectionsKt.listOf(
        7411000939L);

    public static  List<Long> slotIdGroup18 = CollectionsKt.listOf(
        7411000909L);

    public static  List<Long> slotIdGroup19 = CollectionsKt.listOf(
        7411000907L);

    public static  List<Long> slotIdGroup20 = CollectionsKt.listOf(
        7411000895L);

    public static  List<Long> slotIdGroup21 = CollectionsKt.listOf(
        7411000897L);

    public static  List<Long> slotIdGroup22 = CollectionsKt.listOf(
        7411000893L);

    public static  List<Long> slotIdGroup23 = CollectionsKt.listOf(
        7411000891L);

    public static  List<Long> slotIdGroup24 = CollectionsKt.listOf(
        7411000901L);

    public static  List<Long> slotIdGroup25 = CollectionsKt.listOf(
        7411000899L);

    public static  List<Long> slotIdGroup26 = CollectionsKt.listOf(
        7411000917L);

    public static  List<Long> slotIdGroup27 = CollectionsKt.listOf(
        7411000915L);

    public static  List<Long> slotIdGroup28 = CollectionsKt.listOf(
        7411000911L);

    public static  List<Long> slotIdGroup29 = CollectionsKt.listOf(
        7411000889L);

    /**
     * Groups 30 and 31 each pair ids two apart rather than consecutive ones.
     */
    public static  List<Long> slotIdGroup30 = CollectionsKt.listOf(
        7411000887L, 7411000885L);

    public static  List<Long> slotIdGroup31 = CollectionsKt.listOf(
        7411000905L, 7411000903L);

    public static  List<Long> slotIdGroup32 = CollectionsKt.listOf(
        7411000913L);
}
