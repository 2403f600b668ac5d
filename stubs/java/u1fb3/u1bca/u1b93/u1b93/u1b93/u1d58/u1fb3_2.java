// Stand-in for the Aliyun OSS Android SDK (not served; named here as the code names it): an upload request.
package u1fb3.u1bca.u1b93.u1b93.u1b93.u1d58;

public class u1fb3_2 {
}
