// Stand-in for the Aliyun OSS Android SDK (not served; named here as the code names it): an error answered by the service:
// its error code, request id, host id and raw answer.
package u1fb3.u1bca.u1b93.u1b93.u1b93;

public class u1e2e extends Exception {
    public String ᮏ;
    public String ᵰ;
    public String ₥;
    public String ᬅ;
}
