/*
 * Declares the method a Hilt component calls to fill in IncomingCallActivity's injected fields.
 */
package pion.tech.callannouncer.framework.presentation.incomingCall;

public interface IncomingCallActivity_GeneratedInjector {
  void injectIncomingCallActivity(IncomingCallActivity incomingCallActivity);
}
