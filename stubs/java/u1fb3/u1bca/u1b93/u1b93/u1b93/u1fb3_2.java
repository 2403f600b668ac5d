// Stand-in for the Aliyun OSS Android SDK (not served; named here as the code names it): a failure on the client's side
// (no network, a bad request).
package u1fb3.u1bca.u1b93.u1b93.u1b93;

public class u1fb3_2 extends Exception {
}
