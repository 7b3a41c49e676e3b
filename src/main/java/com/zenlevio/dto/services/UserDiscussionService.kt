package com.zenlevio.dto.services

/**
 * User discussion endpoints; the tree calls none of them yet.
 */
interface UserDiscussionService
