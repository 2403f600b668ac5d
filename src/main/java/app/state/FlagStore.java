/*
 * Static map from string keys to Boolean flags, shared process-wide without locking.
 */
package app.state;

import java.util.HashMap;

/*
 按Key保存布尔标记的静态存储
 */
public final class FlagStore {
   public static final FlagStore instance = null;
   /**
    * get returns null for a key that was never set, and unboxing that null to a boolean throws
    * NullPointerException.
    */
   public static HashMap<String, Boolean> flags = new HashMap<String, Boolean>();
}
