package com.avaulta.gateway.rules;

/** Common supertype of every kind of rules the proxy can be configured with. */
public interface RuleSet {
}
