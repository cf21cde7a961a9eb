package com.raldanor.enforcement.data.services;

/**
 * What a publish service does with a record: POST sends a new one, UPDATE changes a stored one.
 */
public enum PublishAction {
    POST,
    UPDATE
}
