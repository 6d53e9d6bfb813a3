/*
 * Declares custom Android permission names as string constants, grouped in a nested permission
 * class; most are prefixed with this app's package name.
 */
package vip.quhuan.repayment;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "vip.quhuan.repayment.permission.C2D_MESSAGE";
    public static final String MESSAGE = "vip.quhuan.repayment.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "vip.quhuan.repayment.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG = "vip.quhuan.repayment.permission.PROCESS_PUSH_MSG";
    public static final String repayment = "getui.permission.GetuiService.vip.quhuan.repayment";
  }
}
