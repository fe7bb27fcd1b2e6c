package util;

/** The system clock; BillingController only constructs it. */
public final class SystemTimeProvider {
}
