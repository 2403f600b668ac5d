/*
 * Holds its AuthSdk and caches the operator name that TaskRunner derives from the owner's context
 * at construction time.
 */
package app.auth.callback;

import app.login.report.NativeLibChecker;
import app.auth.sdk.util.TaskRunner;

public class CarrierCallback implements NativeLibChecker.Reporter {
    public final AuthSdk owner;
    public String operatorName;

    public CarrierCallback(AuthSdk owner) {
        this.owner = owner;
        this.operatorName = TaskRunner.getOperatorName(owner.context);
    }
}
