/*
 * Static, final tables of short lowercase hexadecimal strings in 37 numbered groups, built once at
 * class load with Kotlin's listOf. Groups hold one to five entries, and most of them hold one or
 * two. The references are final and the lists read-only, so the values cannot change while the
 * program runs. Lookups such as contains use String.equals, which is case-sensitive, so an
 * uppercase form of an entry would not match.
 */
package app.state;

import java.util.List;

public final class SignatureHashes {
    /**
     * Every list is static, so this eagerly created instance carries no data and only gives the
     * class an object reference.
     */
    public static final SignatureHashes instance = new SignatureHashes();
    /**
     * Its second entry is the same string as the first entry of group 02, so a value can belong to
     * more than one group.
     */
    public static final List<String> hashGroup01 = kotlin.collections.CollectionsKt.listOf(
        "e6d318adb739038c3e", "1eed1cf8e3da3dffb9", "29ce889cb9dab30b7b");
    public static final List<String> hashGroup02 = kotlin.collections.CollectionsKt.listOf(
        "1eed1cf8e3da3dffb9", "924317dec8c054f21d");
    /**
     * Single-entry groups come from listOf with one argument, which returns an immutable singleton
     * list where even set throws.
     */
    public static final List<String> hashGroup03 = kotlin.collections.CollectionsKt.listOf(
        "46727b2717c636cbaa");
    /**
     * At five entries, this is the largest group.
     */
    public static final List<String> hashGroup04 = kotlin.collections.CollectionsKt.listOf(
        "115b8d298042038240", "4e8607a9fef75b56bd", "64f08667748193983c", "b7789525b88a37784f",
        "2697362d843bf4f1ad");
    /**
     * One of three groups with four entries. The other two are groups 18 and 19.
     */
    public static final List<String> hashGroup05 = kotlin.collections.CollectionsKt.listOf(
        "c8514ba7950d0193b5", "d846c88223c858d0a5", "7409fb6b0308b3e9ba", "f28ec0532eba2632b2");
    /**
     * Groups 06 through 12 each hold exactly two entries.
     */
    public static final List<String> hashGroup06 = kotlin.collections.CollectionsKt.listOf(
        "9af5c5d7c16a250081", "fc9e4c1e45e37466ca");
    public static final List<String> hashGroup07 = kotlin.collections.CollectionsKt.listOf(
        "fd3c915ce9aae9b40e", "170ef85fe4ba2c0084");
    public static final List<String> hashGroup08 = kotlin.collections.CollectionsKt.listOf(
        "546eaeb77342723e53", "d64049503c03a2c0ad");
    public static final List<String> hashGroup09 = kotlin.collections.CollectionsKt.listOf(
        "68e9baacd91247b041", "2b8bc3be58db9db530");
    public static final List<String> hashGroup10 = kotlin.collections.CollectionsKt.listOf(
        "7712b9f5f9258f531e", "00ed5f87dd0ce65315");
    public static final List<String> hashGroup11 = kotlin.collections.CollectionsKt.listOf(
        "b01d7d51732c5a6779", "ab3d6c17cebfcfacdc");
    public static final List<String> hashGroup12 = kotlin.collections.CollectionsKt.listOf(
        "c3ae917c493ed99df7", "7708463236997147c2");
    /**
     * Group 13 breaks the run of pairs with a single entry, and group 14 returns to two entries.
     */
    public static final List<String> hashGroup13 = kotlin.collections.CollectionsKt.listOf(
        "7b4cf5e09edd580d6c");
    public static final List<String> hashGroup14 = kotlin.collections.CollectionsKt.listOf(
        "213ab797721f1ddc39", "aa99f957bece047cfb");
    /**
     * Groups 15, 16 and 17 each hold one entry.
     */
    public static final List<String> hashGroup15 = kotlin.collections.CollectionsKt.listOf(
        "21b8928aeee0d1ffb5");
    public static final List<String> hashGroup16 = kotlin.collections.CollectionsKt.listOf(
        "404d9a1e6a45deec55");
    public static final List<String> hashGroup17 = kotlin.collections.CollectionsKt.listOf(
        "9a4cb4b3ed8b969826");
    /**
     * Groups 18 and 19 each hold four entries, declared one after the other with a blank line
     * around them.
     */
    public static final List<String> hashGroup18 = kotlin.collections.CollectionsKt.listOf(
        "ffe900191640c31edd", "c016838c0cb2e4ca05", "9ff6db6a95c36649dc", "c9f89e30ae6a438b46");

    public static final List<String> hashGroup19 = kotlin.collections.CollectionsKt.listOf(
        "17dd96ee0436852b39", "67c5e6c210bf4eed6c", "5e5df0fb1241a23b47", "195020fc0cd47ebf03");

    /**
     * From here through group 33, each group holds a single entry.
     */
    public static final List<String> hashGroup20 = kotlin.collections.CollectionsKt.listOf(
        "45475abded6b715e7b");
    public static final List<String> hashGroup21 = kotlin.collections.CollectionsKt.listOf(
        "3d20619b9cba858cea");
    public static final List<String> hashGroup22 = kotlin.collections.CollectionsKt.listOf(
        "54722461ebc2a37f45");
    public static final List<String> hashGroup23 = kotlin.collections.CollectionsKt.listOf(
        "eda3fa60c6f6122646");
    public static final List<String> hashGroup24 = kotlin.collections.CollectionsKt.listOf(
        "3a907f36ce43c36280");
    public static final List<String> hashGroup25 = kotlin.collections.CollectionsKt.listOf(
        "a6b9594c249deceb93");
    public static final List<String> hashGroup26 = kotlin.collections.CollectionsKt.listOf(
        "1e1c67417550c15ea2");
    public static final List<String> hashGroup27 = kotlin.collections.CollectionsKt.listOf(
        "a60712038a81766de6");
    public static final List<String> hashGroup28 = kotlin.collections.CollectionsKt.listOf(
        "72dcb18102ce487f15");
    public static final List<String> hashGroup29 = kotlin.collections.CollectionsKt.listOf(
        "dfb2dfaf7d0516b0c7");
    public static final List<String> hashGroup30 = kotlin.collections.CollectionsKt.listOf(
        "7120a941c6088ad437");
    public static final List<String> hashGroup31 = kotlin.collections.CollectionsKt.listOf(
        "806637c2a465689caa");
    public static final List<String> hashGroup32 = kotlin.collections.CollectionsKt.listOf(
        "0039b3a1d1fc7c5b1e");
    public static final List<String> hashGroup33 = kotlin.collections.CollectionsKt.listOf(
        "e3bf0e789900927ebe");
    /**
     * Groups 34 and 35 return to two entries each.
     */
    public static final List<String> hashGroup34 = kotlin.collections.CollectionsKt.listOf(
        "62b3511298a9b63196", "2f6ac1073b64365114");
    public static final List<String> hashGroup35 = kotlin.collections.CollectionsKt.listOf(
        "938b9d25d34a365cfe", "e45545d21bffc52458");
    public static final List<String> hashGroup36 = kotlin.collections.CollectionsKt.listOf(
        "4dd862ed66217eb5d0");
    /**
     * Like group 36, this last group holds a single entry.
     */
    public static final List<String> hashGroup37 = kotlin.collections.CollectionsKt.listOf(
        "8ea758281c5660c550");
}
