// Stand-in for the app's backend: one user account as the server keeps it (read from seed.json).
package stubserver;

/** A doctor or person account; public fields so areas and tests may read and change them. */
public final class Account {
    public long oid;
    /** "doctor" or "person". */
    public String type;
    public String mobile;
    public String password;
    public String realname = "";
    public String portrait = "";
    public String sex = "";
    public String imUserName;
    public String imUserPassword;
    /** The bound WeChat unionId, "" when none. */
    public String wechat = "";
    public String accessToken;

    /** Doctor part: 0 for a person. */
    public long doctorId;
    /** -1 not submitted, 0 pending, 1 passed, 2 rejected. */
    public int doctorStatus;
    public String noAuditCause = "";
    public String hospitalName = "";
    public String major = "";

    public boolean isDoctor() {
        return "doctor".equals(type);
    }
}
