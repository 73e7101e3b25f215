// Part of the pay library stand-in (see app.request.RequestDispatcher): the app was built with a pay library not served here.
package app.upload;

/**
 * Reads the Alipay answer.
 */
public class MockRespParser {
}
