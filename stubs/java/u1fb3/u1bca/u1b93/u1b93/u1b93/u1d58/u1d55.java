// Stand-in for the Aliyun OSS Android SDK (not served; named here as the code names it): the result of an upload: the
// stored object's ETag and the request's id.
package u1fb3.u1bca.u1b93.u1b93.u1b93.u1d58;

public class u1d55 extends u1bca {
    public String Ḯ;
    public String ᯊ;
}
