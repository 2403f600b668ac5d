// Stand-in for the Aliyun OSS Android SDK (not served; named here as the code names it): the callback of an
// asynchronous upload.
package u1fb3.u1bca.u1b93.u1b93.u1b93.u1b8f;

import u1fb3.u1bca.u1b93.u1b93.u1b93.u1e2e;
import u1fb3.u1bca.u1b93.u1b93.u1b93.u1fb3_2;
import u1fb3.u1bca.u1b93.u1b93.u1b93.u1d58.u1bca;

public interface u1b93 {
    /** The upload failed, on the client's side or the service's. */
    void ᮓ(u1fb3.u1bca.u1b93.u1b93.u1b93.u1d58.u1fb3_2 request, u1fb3_2 clientException, u1e2e serviceException);

    /** The upload succeeded. */
    void ᾳ(u1fb3.u1bca.u1b93.u1b93.u1b93.u1d58.u1fb3_2 request, u1bca result);
}
