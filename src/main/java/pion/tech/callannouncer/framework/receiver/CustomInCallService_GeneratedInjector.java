/*
 * Declares one method for supplying a CustomInCallService's dependencies from outside.
 */
package pion.tech.callannouncer.framework.receiver;

public interface CustomInCallService_GeneratedInjector {
  void injectCustomInCallService(CustomInCallService customInCallService);
}
