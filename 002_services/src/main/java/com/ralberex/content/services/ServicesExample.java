/*
 * Opens the services' Spring context once and runs the lookups in sequence, printing each result
 * to standard output. The context is closed by try-with-resources when the block ends, including
 * when a call throws.
 */
package com.ralberex.content.services;

import com.ralberex.content.model.article.Article;
import com.ralberex.content.model.dto.ArticleDTO;
import com.ralberex.content.model.dto.AuthorDTO;
import com.ralberex.content.model.dto.ProductDTO;
import com.ralberex.content.model.dto.ProfileDTO;
import com.ralberex.content.model.dto.SubSectionDTO;
import com.ralberex.content.model.exceptions.BusinessException;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Example: boots the services' Spring context and prints what a few service calls return for
 * the sample data.
 */
public class ServicesExample {

	/**
	 * A BusinessException from any service call leaves main, after the context has been closed.
	 */
	public static void main(String[] args) throws BusinessException {
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("servicesContext.xml")) {
			IArticleService articleService = context.getBean(IArticleService.class);
			// The one-argument form goes through DAOCalls.cached with preview off.
			Article article = articleService.findArticlesByUrl("/articles/bench-press-basics.htm");
			System.out.println("Article: " + article.getName() + " by " + article.getWriter());

			// The author DTO arrives with the articles of all sections already attached, so the
			// loop needs no further service call.
			AuthorDTO author = context.getBean(IAuthorService.class).getAuthorByUrl("/writers/john-strong.htm");
			System.out.println("Author: " + author.getName() + " (" + author.getEmail() + ")");
			for (ArticleDTO authorArticle : author.getArticles()) {
				System.out.println("  " + authorArticle.getDate() + " " + authorArticle.getCategoryName() + ": "
						+ authorArticle.getName());
			}

			// DATE selects the date order of the chest listing.
			SubSectionDTO chest = articleService.getSubSection("chest", "DATE");
			System.out.println("Sub-section: " + chest.getHeading() + ", by date");
			for (ArticleDTO subSectionArticle : chest.getArticleList()) {
				System.out.println("  " + subSectionArticle.getName()
						+ (subSectionArticle.isEditorsChoice() ? " (editor's choice)" : ""));
			}

			// The featured product is requested with the ad type "brand" and the brand name as its
			// value.
			ProductDTO product = context.getBean(IProductService.class).getFeaturedProductByAdType("brand", "Optimum");
			System.out.println("Featured product: " + product.getName() + " (" + product.getMetaDescrip()
					+ "), merchant " + product.getMerchantID());

			ProfileDTO profile = context.getBean(IProfileService.class).getProfile("/amateurs/sara-squat.htm");
			System.out.println("Profile: " + profile.getName() + " of " + profile.getLocation() + ", "
					+ profile.getProfileType() + " profile");
		}
	}
}
